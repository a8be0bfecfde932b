// Stand-in for a wallet SDK class under an obfuscated name that the SDK's Koin network module registers as a singleton beside ApiClient; no caller uses a member.
package unnamed;

public final class wt {
}
