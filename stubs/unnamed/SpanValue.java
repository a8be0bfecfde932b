// Stand-in for the UI library's LinkAnnotation: a link over a span of text (PlainSpan = Url, SpanKind = Clickable).
package unnamed;

public abstract class SpanValue {
}
