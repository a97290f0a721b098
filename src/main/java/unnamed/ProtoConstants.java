/*
 * Shared empty byte array plus two minimal enum contracts: a numbered enum value, and a lookup
 * from number to value.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ProtoConstants {

  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    ByteBuffer.wrap(EMPTY_BYTES);
  }

   public interface EnumLite {
    int getNumber();
  }

  public interface EnumValueMap<T extends EnumLite> {
    T findValueByNumber(int number);
  }
}
