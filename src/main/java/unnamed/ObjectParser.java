/*
 * ASN.1 object parser whose result depends on the kind byte. Kinds 0 and 1 wrap the stream's
 * contents in primitive and constructed parsers, kind 2 in a definite-length parser over a limited
 * stream, kind 3 in an int-based set, and any other kind in a long-based set. parseChecked lets
 * IOException through, while parse runs the same steps and rethrows as unchecked
 * ASN1ParsingException.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

public final class ObjectParser implements ObjectReader, ParserFactory {
    public final byte kind;
    public ParserStream stream;

    /**
     * Leaves stream null, so it must be assigned before parse or parseChecked is called.
     */
    public ObjectParser(byte kind) {
        this.kind = kind;
    }

    public ObjectParser(ParserStream stream) {
        // Fixes the kind at 2, the definite-length path.
        this.kind = 2;
        this.stream = stream;
    }

    @Override
    public final ParsedObject parse() {
        // On IOException, kinds 0 and 3 log the error. Every kind throws
        // ASN1ParsingException.
        switch(kind) {
            case 0:
                try {
                    return new PrimitiveParser(stream.readContents());
                } catch (IOException e) {
                    ErrorLog.log(e.getMessage());
                    throw new ASN1ParsingException(e, e.getMessage());
                }
            case 1:
                try {
                    return new ConstructedParser(stream.readContents());
                } catch (IOException e) {
                    throw new ASN1ParsingException(e, e.getMessage());
                }
            case 2:
                try {
                    return parseChecked();
                } catch (IOException e) {
                    throw new ASN1ParsingException(e, "unable to get DER object");
                } catch (IllegalArgumentException e) {
                    // Reached by an IllegalArgumentException that escapes parseChecked for kind 2;
                    // it gets the same fixed message as the IOException case.
                    throw new ASN1ParsingException(e, "unable to get DER object");
                }
            case 3:
                try {
                    return parseChecked();
                } catch (IOException e) {
                    ErrorLog.log(e.getMessage());
                    throw new ASN1ParsingException(e, e.getMessage());
                }
        }
        // Kinds other than 0 to 3 end up here and take parseChecked's long-based set path.
        try {
            return parseChecked();
        } catch (IOException exception) {
            throw new ASN1ParsingException(exception, exception.getMessage());
        }
    }

    @Override
    public final ParsedObject parseChecked() throws IOException {
        switch (kind) {
            case 0:
                return new PrimitiveParser(stream.readContents());
            case 1:
                return new ConstructedParser(stream.readContents());
            case 2:
                LimitedStream limited = new LimitedStream(stream.readContents(), (byte) 1);
                limited.limit = -1;
                try {
                    return new DefiniteParser(limited);
                } catch (IllegalArgumentException e) {
                    // ASN1Exception is an IOException, so parseChecked callers receive this as a
                    // checked error, and parse maps it to ASN1ParsingException.
                    throw new ASN1Exception(e, "corrupted stream detected");
                }
            case 3:
                return SizedSetFactory.ofInt(stream.readContents());
        }
        return SizedSetFactory.ofLong(stream.readContents());
    }
}
