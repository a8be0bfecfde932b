// Stand-in for the context a span pass runs in: the paragraph being styled.
package unnamed;

public class SpanContext {
    public Object paragraph;
}
