package unnamed;

/** Equal temperament or just intonation for the chord tones. */
public enum Tuning {
    Equal,
    Just;

    public static final EnumEntryList entries = new EnumEntryList(values());
}
