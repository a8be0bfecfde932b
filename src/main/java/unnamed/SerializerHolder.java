package unnamed;

public final class SerializerHolder {
    public final d93 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
