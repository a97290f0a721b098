package unnamed;

/** The extensions a {@link MessageParser} knows of while it reads. */
public class ProtoExtensions {
}
