/*
 * Builds a fixed table of codecs, each pairing a save-side function object with a restore-side
 * one, and offers a helper that turns an encoder's result into a value or Boolean.FALSE. All
 * fields are assigned once, in the static initializer, when the class is first initialized.
 * FunctionPair entries take a third byte argument, always 7 here, while Codec entries take only
 * the two functions. Each function object is picked by its class together with a byte argument, so
 * an entry is identified by that pair rather than by the byte alone.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final FunctionPair arrayCodec;
    public static final FunctionPair booleanCodec;
    public static final FunctionPair charCodec;
    public static final FunctionPair colorCodec;
    public static final FunctionPair currencyCodec;
    public static final FunctionPair doubleCodec;
    public static final FunctionPair durationCodec;
    public static final FunctionPair enumCodec;
    public static final FunctionPair fileCodec;
    public static final FunctionPair floatCodec;
    public static final FunctionPair instantCodec;
    public static final FunctionPair intCodec;
    public static final FunctionPair listCodec;
    public static final FunctionPair localeCodec;
    public static final FunctionPair longCodec;
    public static final FunctionPair mapCodec;
    public static final FunctionPair nullableCodec;
    public static final Codec optionalCodec;
    public static final Codec pairCodec;
    public static final Codec pathCodec;
    public static final Codec dequeCodec;
    public static final FunctionPair recordCodec;
    public static final FunctionPair setCodec;
    public static final Codec setOfCodec;
    public static final Codec shortCodec;
    public static final Codec stringCodec;
    public static final FunctionPair tripleCodec;
    public static final FunctionPair urlCodec;
    public static final FunctionPair uuidCodec;
    public static final Codec zoneCodec;
    public static final Codec queueCodec;
    public static final Codec bytesCodec;

    static {
        // Byte arguments repeat across function classes. For example, 22 goes to SwitchFunction
        // here and to SaveFunction for floatCodec, and 18 goes to RestoreFunction for fileCodec
        // and to IndexedFunction for floatCodec. When adding or changing an entry, compare both
        // the class and the byte with the existing lines.
        arrayCodec = new FunctionPair(new SwitchFunction((byte) 22), new IndexedFunction((byte) 19), (byte) 7);
        booleanCodec = new FunctionPair(new SwitchFunction((byte) 29), new RestoreFunction((byte) 1), (byte) 7);
        charCodec = new FunctionPair(new SaveFunction((byte) 11), new RestoreFunction((byte) 13), (byte) 7);
        colorCodec = new FunctionPair(new SaveFunction((byte) 18), new RestoreFunction((byte) 15), (byte) 7);
        currencyCodec = new FunctionPair(new SaveFunction((byte) 20), new RestoreFunction((byte) 16), (byte) 7);
        doubleCodec = new FunctionPair(new SwitchFunction((byte) 27), new IndexedFunction((byte) 28), (byte) 7);
        durationCodec = new FunctionPair(new SaveFunction((byte) 8), new RestoreFunction((byte) 9), (byte) 7);
        enumCodec = new FunctionPair(new SaveFunction((byte) 19), new RestoreFunction((byte) 17), (byte) 7);
        fileCodec = new FunctionPair(new SaveFunction((byte) 21), new RestoreFunction((byte) 18), (byte) 7);
        floatCodec = new FunctionPair(new SaveFunction((byte) 22), new IndexedFunction((byte) 18), (byte) 7);
        instantCodec = new FunctionPair(new SwitchFunction((byte) 23), new IndexedFunction((byte) 20), (byte) 7);
        intCodec = new FunctionPair(new SwitchFunction((byte) 24), new IndexedFunction((byte) 21), (byte) 7);
        listCodec = new FunctionPair(new SwitchFunction((byte) 25), new IndexedFunction((byte) 22), (byte) 7);
        localeCodec = new FunctionPair(new SwitchFunction((byte) 26), new IndexedFunction((byte) 23), (byte) 7);
        longCodec = new FunctionPair(new SwitchFunction((byte) 28), new IndexedFunction((byte) 24), (byte) 7);
        mapCodec = new FunctionPair(new SaveFunction((byte) 0), new IndexedFunction((byte) 25), (byte) 7);
        nullableCodec = new FunctionPair(new SaveFunction((byte) 1), new IndexedFunction((byte) 26), (byte) 7);
        // Unlike every other entry, optionalCodec reuses the shared SharedFunction.SAVE_VALUE and
        // CommonFunction.RESTORE_VALUE objects instead of constructing new function instances.
        optionalCodec = new Codec(SharedFunction.SAVE_VALUE, CommonFunction.RESTORE_VALUE);
        pairCodec = new Codec(new SaveFunction((byte) 2), new IndexedFunction((byte) 27));
        pathCodec = new Codec(new SaveFunction((byte) 3), new IndexedFunction((byte) 29));
        dequeCodec = new Codec(new SaveFunction((byte) 4), new RestoreFunction((byte) 0));
        recordCodec = new FunctionPair(new SaveFunction((byte) 5), new RestoreFunction((byte) 2), (byte) 7);
        setCodec = new FunctionPair(new SaveFunction((byte) 6), new RestoreFunction((byte) 3), (byte) 7);
        setOfCodec = new Codec(new SaveFunction((byte) 7), new RestoreFunction((byte) 4));
        shortCodec = new Codec(new SaveFunction((byte) 9), new RestoreFunction((byte) 5));
        stringCodec = new Codec(new SaveFunction((byte) 10), new RestoreFunction((byte) 6));
        tripleCodec = new FunctionPair(new SaveFunction((byte) 12), new RestoreFunction((byte) 7), (byte) 7);
        urlCodec = new FunctionPair(new SaveFunction((byte) 13), new RestoreFunction((byte) 8), (byte) 7);
        uuidCodec = new FunctionPair(new SaveFunction((byte) 14), new RestoreFunction((byte) 10), (byte) 7);
        zoneCodec = new Codec(new SaveFunction((byte) 15), new RestoreFunction((byte) 11));
        queueCodec = new Codec(new SaveFunction((byte) 16), new RestoreFunction((byte) 12));
        bytesCodec = new Codec(new SaveFunction((byte) 17), new RestoreFunction((byte) 14));
    }

    /**
     * Calls the encoder only for a non-null obj and returns its result. A null obj and a null
     * encoding both yield Boolean.FALSE, so callers cannot tell the two cases apart. For example,
     * obj = null gives FALSE without touching the encoder, while an encoder that returns 5 gives
     * 5.
     */
    public static final Object resolveOrFalse(Object obj, Encoder encoder, EncodeScope scope) {
        Object encoded;
        if (obj != null && (encoded = encoder.encode(scope, obj)) != null) {
            return encoded;
        }
        return Boolean.FALSE;
    }
}
