/*
 * Shared helpers: degree-based trigonometry on lookup tables scaled by 1024, random picks, an
 * integer distance, string storage in record stores with every byte inverted, and small image
 * builders. The static initializer fills only the sine table, and initTables() must run before
 * cos() or atan2(), which read the tables it builds. staticSuperCleaningRoutine() nulls the
 * tables, the Random and dataKey. staticClinitSuperClone() redoes the initializer's work, after
 * which initTables() is needed again.
 */
package unnamed;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class GameUtils2 {
   public static Random random;
   // sine of 0..90 degrees, scaled by 1024
   private static short[] sineTable;
   /**
    * Cosine of 0..90 degrees scaled by 1024, mirrored from the sine table by initTables().
    */
   private static short[] cosineTable;
   /**
    * Tangent of 0..90 degrees scaled by 1024, so 45 holds 1024 and 90 holds Integer.MAX_VALUE.
    */
   private static int[] tangentRatios;
   public static String dataKey;

   static {
      CalraRel.classLoaded("cxx");
      random = new Random();
      short[] table = new short[91];
      table[1] = 18;
      table[2] = 36;
      table[3] = 54;
      table[4] = 71;
      table[5] = 89;
      table[6] = 107;
      table[7] = 125;
      table[8] = 143;
      table[9] = 160;
      table[10] = 178;
      table[11] = 195;
      table[12] = 213;
      table[13] = 230;
      table[14] = 248;
      table[15] = 265;
      table[16] = 282;
      table[17] = 299;
      table[18] = 316;
      table[19] = 333;
      table[20] = 350;
      table[21] = 367;
      table[22] = 384;
      table[23] = 400;
      table[24] = 416;
      table[25] = 433;
      table[26] = 449;
      table[27] = 465;
      table[28] = 481;
      table[29] = 496;
      table[30] = 512;
      table[31] = 527;
      table[32] = 543;
      table[33] = 558;
      table[34] = 573;
      table[35] = 587;
      table[36] = 602;
      table[37] = 616;
      table[38] = 630;
      table[39] = 644;
      table[40] = 658;
      table[41] = 672;
      table[42] = 685;
      table[43] = 698;
      table[44] = 711;
      table[45] = 724;
      table[46] = 737;
      table[47] = 749;
      table[48] = 761;
      table[49] = 773;
      table[50] = 784;
      table[51] = 796;
      table[52] = 807;
      table[53] = 818;
      table[54] = 828;
      table[55] = 839;
      table[56] = 849;
      table[57] = 859;
      table[58] = 868;
      table[59] = 878;
      table[60] = 887;
      table[61] = 896;
      table[62] = 904;
      table[63] = 912;
      table[64] = 920;
      table[65] = 928;
      table[66] = 935;
      table[67] = 943;
      table[68] = 949;
      table[69] = 956;
      table[70] = 962;
      table[71] = 968;
      table[72] = 974;
      table[73] = 979;
      table[74] = 984;
      table[75] = 989;
      table[76] = 994;
      table[77] = 998;
      table[78] = 1002;
      table[79] = 1005;
      table[80] = 1008;
      table[81] = 1011;
      table[82] = 1014;
      table[83] = 1016;
      table[84] = 1018;
      table[85] = 1020;
      table[86] = 1022;
      table[87] = 1023;
      table[88] = 1023;
      table[89] = 1024;
      table[90] = 1024;
      sineTable = table;
   }

   /**
    * Each cosine entry is the sine of the complementary angle, so cos 60 is sine entry 30, which
    * is 512. The tangent is the sine shifted left 10 bits over the cosine, which keeps the 1024
    * scale: at 45 degrees, 724*1024/724 = 1024. Only 90 degrees has cosine 0, so it gets
    * Integer.MAX_VALUE instead of a division.
    */
   public static void initTables() {
      cosineTable = new short[91];
      tangentRatios = new int[91];

      for(int angle = 0; angle <= 90; ++angle) {
         cosineTable[angle] = sineTable[90 - angle];
         if(cosineTable[angle] == 0) {
            tangentRatios[angle] = Integer.MAX_VALUE;
         } else {
            tangentRatios[angle] = (sineTable[angle] << 10) / cosineTable[angle];
         }
      }

   }

   /**
    * The angle is brought into 0..359 and then folded onto the 0..90 table by quadrant. For
    * example, sin 200 = -table[20] = -350 and sin 300 = -table[60] = -887.
    */
   public static final int sin(int angle) {
      angle = normalizeAngle(angle);
      if(angle >= 0 && angle < 90) {
         return sineTable[angle];
      } else if(angle >= 90 && angle < 180) {
         return sineTable[180 - angle];
      } else {
         return angle >= 180 && angle < 270?-sineTable[angle - 180]:-sineTable[360 - angle];
      }
   }

   /**
    * Uses the same folding with cosine signs: cos 120 = -cosTable[60] = -512 and cos 300 =
    * cosTable[60] = 512.
    */
   public static final int cos(int angle) {
      angle = normalizeAngle(angle);
      if(angle >= 0 && angle < 90) {
         return cosineTable[angle];
      } else if(angle >= 90 && angle < 180) {
         return -cosineTable[180 - angle];
      } else {
         return angle >= 180 && angle < 270?-cosineTable[angle - 180]:cosineTable[360 - angle];
      }
   }

   // angle in degrees of the vector (x, y), found by searching the tangent table
   public static final int atan2(int x, int y) {
      int angle;
      if(x != 0) {
         // |y/x| is scaled by 1024 to match the tangent table, and the loop takes the first angle
         // whose tangent reaches it; the MAX_VALUE entry ends the search at 90 at the latest. For
         // x = -10 and y = 10, the ratio is 1024 and the index is 45 (entry 44 is 1005), and the x
         // < 0 case turns this into 135.
         int ratio = Math.abs((y << 10) / x);
         int index;
         int step = 0;

         while(true) {
            if(step > 90) {
               index = 0;
               break;
            }

            if(tangentRatios[step] >= ratio) {
               index = step;
               break;
            }

            ++step;
         }

         angle = index;
         if(y >= 0 && x < 0) {
            angle = 180 - index;
         }

         if(y < 0 && x < 0) {
            angle = index + 180;
         }

         if(y < 0 && x >= 0) {
            angle = 360 - index;
         }
      } else {
         // With x = 0, a positive y gives 90 and a zero or negative y gives 270.
         angle = y > 0?90:270;
      }

      return angle;
   }

   /**
    * Adds or subtracts 360 at most once, so the result is in 0..359 only for inputs from -360 to
    * 719. For example, -30 becomes 330 and 400 becomes 40.
    */
   public static final int normalizeAngle(int angle) {
      if(angle >= 360) {
         angle -= 360;
      }

      if(angle < 0) {
         angle += 360;
      }

      return angle;
   }

   public static int randomBit() {
      return random.nextInt(2);
   }

   /**
    * bound must be positive, as Random.nextInt requires.
    */
   public static int randomInt(int bound) {
      return random.nextInt(bound);
   }

   public static int randomPick(int first, int second) {
      return random.nextInt(2) == 0?first:second;
   }

   public static int absValue(int value) {
      return value >= 0?value:-value;
   }

   /**
    * Each value is null when its record is missing or unreadable.
    */
   public static void loadSettings() {
      main.MidletContext.savedValue = loadString(ListPanel.listKey);
      Hud3.savedText = loadString(main.MidletContext.recordKey);
      GameEngine.savedData = loadString(dataKey);
   }

   public static int distance(int x1, int y1, int x2, int y2) {
      int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
      if(squared <= 0) {
         return 0;
      } else {
         // Newton's step starts from half the squared distance and repeats until two steps differ
         // by at most 1. For points 3 and 4 apart, 25 gives 13, then 6, then 5, and stops.
         int root = (squared + 1) / 2;
         int previous;

         // integer square root by Newton's method
         do {
            previous = root;
            root = root / 2 + squared / (root << 1);
         } while(Math.abs(previous - root) > 1);

         return root;
      }
   }

   // flips every bit; stored records are kept in this inverted form
   private static byte[] invertBytes(byte[] data) {
      // Works in place and returns the same array, so applying it twice restores the bytes. A null
      // array passes through.
      if(data != null) {
         for(int i = 0; i < data.length; ++i) {
            data[i] = (byte)(data[i] ^ -1);
         }
      }

      return data;
   }

   /**
    * The caller's array is inverted in place before writing. The store is named by the fixed
    * prefix plus name and holds one record: record 1 is overwritten when any record exists, and
    * otherwise the first record is added. Store errors reach the caller.
    */
   public static void saveRecord(String name, byte[] data) throws RecordStoreException {
      data = invertBytes(data);
      RecordStore store = CalraRel.openRecordStore((new StringBuffer("2.5.0")).append(name).toString(), true, "cxx");
      if(store.getNumRecords() > 0) {
         store.setRecord(1, data, 0, data.length);
      } else {
         store.addRecord(data, 0, data.length);
      }

      store.closeRecordStore();
   }

   /**
    * Any exception, such as a missing store, returns null. Otherwise record 1 comes back
    * re-inverted.
    */
   public static byte[] loadRecord(String name) {
      byte[] record = null;

      try {
         RecordStore store;
         record = (store = CalraRel.openRecordStore((new StringBuffer("2.5.0")).append(name).toString(), false, "cxx")).getRecord(1);
         store.closeRecordStore();
      } catch (Exception e) {
         return null;
      }

      return invertBytes(record);
   }

   /**
    * Stores the value as UTF-8. Failures are printed, not thrown.
    */
   public static void saveString(String name, String value) {
      try {
         saveRecord(name, value.getBytes("UTF-8"));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Falls back to the platform's default encoding if UTF-8 decoding throws.
    */
   public static String loadString(String name) {
      byte[] data;
      if((data = loadRecord(name)) == null) {
         return null;
      } else {
         try {
            return new String(data, "UTF-8");
         } catch (Exception e) {
            return new String(data);
         }
      }
   }

   /**
    * Copies the rectangle at (x, y) into a new image that keeps alpha. The rectangle must lie
    * inside the source.
    */
   public static Image cropImage(int x, int y, int width, int height, Image image) {
      int[] pixels = new int[width * height];
      image.getRGB(pixels, 0, width, x, y, width, height);
      return Image.createRGBImage(pixels, width, height, true);
   }

   public static Image createImage(byte[] data) {
      return Image.createImage(data, 0, data.length);
   }

   /**
    * The sum of hash codes does not depend on the order of the menu items.
    */
   public static void computeHash() {
      Building.checksum = 1;

      for(int i = 0; i < LandMapScreen.getInstance().menuItems.size(); ++i) {
         MenuItem3 item = (MenuItem3)LandMapScreen.getInstance().menuItems.elementAt(i);
         Building.checksum += item.label.hashCode();
      }

      Building.getInstance().applyChecksum();
   }

   /**
    * The two byte arrays are joined head first and decoded as one image.
    */
   public static Image concatImage(byte[] head, byte[] tail) {
      byte[] data = new byte[head.length + tail.length];
      System.arraycopy(head, 0, data, 0, head.length);
      System.arraycopy(tail, 0, data, head.length, tail.length);
      return Image.createImage(data, 0, data.length);
   }

   public static InputStream getResourceStream(String path) {
      return CalraRel.getResourceAsStream("".getClass(), path, "cxx");
   }

   // pixels of the given color become fully transparent
   public static Image makeTransparent(Image image, int color) {
      // A pixel matches only when its full ARGB value, alpha included, equals color. Matches
      // become white with zero alpha.
      int width = image.getWidth();
      int height = image.getHeight();
      int[] pixels = new int[width * height];
      image.getRGB(pixels, 0, width, 0, 0, width, height);

      for(int i = 0; i < pixels.length; ++i) {
         if(pixels[i] == color) {
            pixels[i] = 16777215;
         }
      }

      return Image.createRGBImage(pixels, width, height, true);
   }

   /**
    * Repeats the static initializer: a new Random and a refilled sine table.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxx");
      random = new Random();
      short[] table = new short[91];
      table[1] = 18;
      table[2] = 36;
      table[3] = 54;
      table[4] = 71;
      table[5] = 89;
      table[6] = 107;
      table[7] = 125;
      table[8] = 143;
      table[9] = 160;
      table[10] = 178;
      table[11] = 195;
      table[12] = 213;
      table[13] = 230;
      table[14] = 248;
      table[15] = 265;
      table[16] = 282;
      table[17] = 299;
      table[18] = 316;
      table[19] = 333;
      table[20] = 350;
      table[21] = 367;
      table[22] = 384;
      table[23] = 400;
      table[24] = 416;
      table[25] = 433;
      table[26] = 449;
      table[27] = 465;
      table[28] = 481;
      table[29] = 496;
      table[30] = 512;
      table[31] = 527;
      table[32] = 543;
      table[33] = 558;
      table[34] = 573;
      table[35] = 587;
      table[36] = 602;
      table[37] = 616;
      table[38] = 630;
      table[39] = 644;
      table[40] = 658;
      table[41] = 672;
      table[42] = 685;
      table[43] = 698;
      table[44] = 711;
      table[45] = 724;
      table[46] = 737;
      table[47] = 749;
      table[48] = 761;
      table[49] = 773;
      table[50] = 784;
      table[51] = 796;
      table[52] = 807;
      table[53] = 818;
      table[54] = 828;
      table[55] = 839;
      table[56] = 849;
      table[57] = 859;
      table[58] = 868;
      table[59] = 878;
      table[60] = 887;
      table[61] = 896;
      table[62] = 904;
      table[63] = 912;
      table[64] = 920;
      table[65] = 928;
      table[66] = 935;
      table[67] = 943;
      table[68] = 949;
      table[69] = 956;
      table[70] = 962;
      table[71] = 968;
      table[72] = 974;
      table[73] = 979;
      table[74] = 984;
      table[75] = 989;
      table[76] = 994;
      table[77] = 998;
      table[78] = 1002;
      table[79] = 1005;
      table[80] = 1008;
      table[81] = 1011;
      table[82] = 1014;
      table[83] = 1016;
      table[84] = 1018;
      table[85] = 1020;
      table[86] = 1022;
      table[87] = 1023;
      table[88] = 1023;
      table[89] = 1024;
      table[90] = 1024;
      sineTable = table;
   }

   public static void staticSuperCleaningRoutine() {
      random = null;
      sineTable = null;
      cosineTable = null;
      tangentRatios = null;
      dataKey = null;
   }
}
