// Stand-in for the generated builder of KeyFormat (AES-CMAC key format): it starts from a new message.
package unnamed;

public final class KeyFormatBuilder {
    public final KeyFormat instance;

    public KeyFormatBuilder(KeyFormat defaultInstance) {
        this.instance = (KeyFormat) defaultInstance.j(3);
    }
}
