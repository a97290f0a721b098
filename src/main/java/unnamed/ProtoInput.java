package unnamed;

/** The bytes a {@link MessageParser} reads a message from. */
public class ProtoInput {
}
