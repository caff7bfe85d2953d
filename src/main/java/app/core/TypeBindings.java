/*
 * Abstract accessors that pair a target class with its serializer and deserializer classes.
 */
package app.core;

public abstract class TypeBindings {


	public abstract Class<? extends ValueSerializer<?>> getSerializerClass();

	public abstract Class<? extends ValueDeserializer> getDeserializerClass();

	public abstract Class<?> getTargetClass();
}
