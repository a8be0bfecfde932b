package unnamed

/** What a settings row is about, as its row shows it: adding an entry, or the obfuscation switch. */
enum class SettingKind { Add, Obfuscation }
