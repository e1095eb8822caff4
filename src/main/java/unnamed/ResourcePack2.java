/*
 * Loads a packed resource file into memory and serves its entries by name. The constructor reads a
 * one-byte entry count, then for each entry a length-prefixed, XOR-masked name and a two-byte data
 * length, and then all data as one block, which is unmasked in place. Static helpers work on one
 * shared instance, so open must run before loadImage or loadText, and dispose clears it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class ResourcePack2 {
  static {
    CalraRel.classLoaded("bxc");
  }
  
  static ResourcePack2 instance;
  // placeholder key
  private byte[] xorKey = { 75, 69, 89 };
  private int keyLength = xorKey.length;
  
  public ResourcePack2() {}
  public static void dispose() {
    instance.closeReader();
    instance = null;
    System.gc();
  }
  
  public ResourcePack2(String path) {
    // Offsets are running sums of earlier lengths: entries with lengths 10 and 20 start at 0 and
    // 10, and the data block is 30 bytes.
    int offset = 0;
    int dataSize = 0;
    this.path = path;
    cursor = 0;
    reader = new DataInputStream(CalraRel.getResourceAsStream(getClass(), this.path, "bxc"));
    try {
      count = reader.readUnsignedByte();
      cursor++;
      names = new String[count];
      offsets = new int[count];
      lengths = new int[count];
      for(int i = 0; i < count; i++) {
        // The name length is read as a signed byte, so a stored value above 127 becomes negative
        // and the array allocation throws.
        byte nameLen = reader.readByte();
        byte[] nameBuf = new byte[nameLen];
        reader.read(nameBuf);
        decrypt(nameBuf);
        names[i] = new String(nameBuf);
        offsets[i] = offset;
        lengths[i] = reader.readUnsignedShort();
        offset += lengths[i];
        dataSize += lengths[i];
        // Adds one length byte, the name bytes and the two-byte data length for each header entry.
        cursor += nameLen + 3;
      }
      data = new byte[dataSize];
      reader.readFully(data);
      decrypt(data);
    } catch(IOException ex) {
      ex.printStackTrace();
    }
    closeReader();
  }
  
  public static Image loadImage(String key) {
    return instance.findImage(key + ".png");
  }
  
  public static void open(String name) {
    instance = new ResourcePack2(Strings3.getBasePath() + name);
  }
  
  // XOR each byte with the repeating key
  private void decrypt(byte[] buffer) {
    int len = buffer.length;
    for(int i = 0; i < len; i++)
      buffer[i] ^= xorKey[i % keyLength];
  }
  
  private void closeReader() {
    try {
      if(reader == null)
        return;
      reader.close();
    } catch(IOException e) {
      return;
    }
  }
  
  private Image findImage(String key) {
    for(int i = 0; i < count; i++)
      if(names[i].compareTo(key) == 0)
        return Image.createImage(data, offsets[i], lengths[i]);
    // A missing name yields a 1x1 image made from a single zero pixel rather than null.
    return Image.createRGBImage(new int[1], 1, 1, true);
  }
  
  public final byte[] readEntry(String key) {
    for(int i = 0; i < count; i++)
      if(names[i].compareTo(key) == 0) {
        byte[] outputBuffer = new byte[lengths[i]];
        System.arraycopy(data, offsets[i], outputBuffer, 0, lengths[i]);
        return outputBuffer;
      }
    // Returns a copy, so the caller cannot change the shared data block; null means no entry had
    // that name.
    return null;
  }
  
  private byte[] readEntryStream(String key) {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    for(int i = 0; i < count; i++) {
      if(names[i].equals(key)) {
        output.write(data, offsets[i], lengths[i]);
        return output.toByteArray();
      }
    }
    return null;
  }
  
  public static String loadText(String key) {
    try {
      // Uses the same .png suffix as loadImage and decodes the bytes as UTF-8. A missing entry
      // gives null, which makes the String constructor throw, and any throwable is rethrown
      // unchecked.
      return new String(instance.readEntryStream(key + ".png"), "UTF-8");
    } catch(Throwable th) {
      throw sneakyThrow(th);
    }
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxc");
  }
  public static void staticSuperCleaningRoutine() {
    instance = null;
  }
  
  private String[] names;
  
  private int[] offsets;
  
  private int[] lengths;
  
  private byte[] data;
  
  private int count;
  
  private int cursor;
  
  private String path;
  
  private DataInputStream reader;
  
  /**
   * The unchecked cast to T lets a checked exception leave without a throws clause; the return
   * type only lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ie) throws T {
    throw (T) ie;
  }
}
