/*
 * A value type holding one non-null string. Equality and hash code depend only on that string, and
 * toString gives "Header(t=" + value + ")".
 */
package unnamed;

public final class HttpHeader extends HttpHeaderBase {
    public final String value;

    public HttpHeader(String value) {
        super();
        // A null value throws NullPointerException here.
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpHeader)) {
            return false;
        }
        return Equality.areEqual(this.value, ((HttpHeader) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return StringJoiner.join("Header(t=", this.value, ")");
    }
}
