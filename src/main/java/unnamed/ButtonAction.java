package unnamed;

/** What home's main button does in a connection state (AppUtils.toConnectionAction). */
public enum ButtonAction {
    CONNECT,
    WAIT,
    CANCEL,
    DISCONNECT,
    RETRY
}
