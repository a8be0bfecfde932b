// Stand-in for Tink's conversion of a key request into the proto template that a new key is made from.
package unnamed;

public final class KeyTemplates {
    private KeyTemplates() {
    }

    public static KeyTemplate toTemplate(KeyRequest request) {
        return new KeyTemplate(request.typeUrl, request.format);
    }
}
