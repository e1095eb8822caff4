package unnamed;

import calrarel.CalraRel;

// Each string is decoded on first use and then cached.
public final class ObfuscatedStrings {
   /**
    * These caches are filled lazily by their getters. The getters are not synchronized, so two
    * threads calling one for the first time may both decode it. Each caches only its own result.
    */
   private static String stringA = null;
   private static String stringB = null;
   private static String stringC = null;
   private static String stringD = null;
   private static String stringE = null;
   private static String stringF = null;
   private static String stringG = null;
   private static String stringH = null;
   private static String stringI = null;
   private static String stringJ = null;
   private static String stringK = null;
   private static String stringL = null;
   private static String stringM = null;
   private static String stringN = null;
   private static String stringO = null;
   private static String stringP = null;
   private static String stringQ = null;
   private static String stringR = null;
   private static String stringS = null;
   private static String stringT = null;
   private static String stringU = null;
   private static String stringV = null;
   private static String stringW = null;
   private static String stringX = null;
   private static String stringY = null;
   private static String stringZ = null;
   private static String stringUpperA = null;
   private static String stringUpperB = null;
   /**
    * This is the only entry with no lazy path. It is set by the static initializer, by
    * staticClinitSuperClone or by setStringUpperC, so after staticSuperCleaningRoutine the getter
    * returns null until one of those runs again.
    */
   private static String stringUpperC;

   static {
      CalraRel.classLoaded("mv");
      // Decoded eagerly with decodeAlternate rather than decode. The same array is repeated in
      // staticClinitSuperClone, so change both together.
      stringUpperC = StringUtils.decodeAlternate(new int[]{142, 154, 154, 150, 96, 85, 85, 146, 86, 156, 139, 83, 140, 143, 152, 139, 156, 148, 84, 152, 142, 137, 146, 149, 155, 138, 84, 137, 149, 147, 85, 135, 156, 135, 154, 135, 152, 85});
   }

   /**
    * Each getter decodes its array once and caches the result in a field. A null field means "not
    * decoded yet", so clearing a field forces the next call to decode again.
    */
   public static String getStringA() {
      if (stringA == null) {
         stringA = StringUtils.decode(new int[]{69, 122, 127, 118, 107, 67, 4});
      }

      return stringA;
   }

   public static String getStringB() {
      if (stringB == null) {
         stringB = StringUtils.decode(new int[]{43, 102, 120, 112, 66, 3});
      }

      return stringB;
   }

   public static String getStringC() {
      if (stringC == null) {
         stringC = StringUtils.decode(new int[]{44, 120, 107, 121, 118, 67, 1});
      }

      return stringC;
   }

   public static String getStringD() {
      if (stringD == null) {
         stringD = StringUtils.decode(new int[]{95, 125, 111, 124, 55, 75, 113, 111, 120, 126, 5});
      }

      return stringD;
   }

   public static String getStringE() {
      if (stringE == null) {
         stringE = StringUtils.decode(
            new int[]{
               170,
               157,
               164,
               155,
               203,
               200,
               208,
               204,
               190,
               203,
               136,
               138,
               135,
               139,
               121,
               129,
               154,
               206,
               205,
               200,
               121,
               154,
               134,
               175,
               148,
               121,
               154,
               207,
               186,
               205,
               186,
               203,
               139,
               142,
               137,
               121,
               154,
               206,
               205,
               200,
               121,
               169,
               203,
               200,
               121,
               138,
               135,
               139,
               130,
               121,
               169,
               203,
               200,
               191,
               194,
               197,
               190,
               136,
               166,
               162,
               157,
               169,
               134,
               139,
               135,
               137,
               121,
               156,
               200,
               199,
               191,
               194,
               192,
               206,
               203,
               186,
               205,
               194,
               200,
               199,
               136,
               156,
               165,
               157,
               156,
               134,
               138,
               135,
               138,
               58
            }
         );
      }

      return stringE;
   }

   public static String getStringF() {
      if (stringF == null) {
         stringF = StringUtils.decode(new int[]{79, 123, 122, 128, 113, 122, 128, 57, 96, 133, 124, 113, 6});
      }

      return stringF;
   }

   public static String getStringG() {
      if (stringG == null) {
         stringG = StringUtils.decode(
            new int[]{
               130,
               145,
               145,
               141,
               138,
               132,
               130,
               149,
               138,
               144,
               143,
               80,
               153,
               78,
               152,
               152,
               152,
               78,
               135,
               144,
               147,
               142,
               78,
               150,
               147,
               141,
               134,
               143,
               132,
               144,
               133,
               134,
               133,
               28
            }
         );
      }

      return stringG;
   }

   public static String getStringH() {
      if (stringH == null) {
         stringH = StringUtils.decode(new int[]{43, 117, 119, 123, 66, 3});
      }

      return stringH;
   }

   public static String getStringI() {
      if (stringI == null) {
         stringI = StringUtils.decode(new int[]{43, 102, 108, 115, 66, 4});
      }

      return stringI;
   }

   public static String getStringJ() {
      if (stringJ == null) {
         // This entry uses decodeAlternate, like stringUpperC. All the other lazy getters use
         // decode.
         stringJ = StringUtils.decodeAlternate(
            new int[]{
               219,
               159,
               229,
               212,
               169,
               143,
               177,
               7952,
               221,
               143,
               384,
               208,
               221,
               214,
               143,
               226,
               8028,
               143,
               211,
               8020,
               221,
               214,
               143,
               176,
               229,
               208,
               227,
               208,
               225,
               192,
               143,
               229,
               167,
               157,
               168,
               157,
               160,
               143,
               208,
               228,
               227,
               222,
               143,
               223,
               225,
               222,
               143,
               227,
               336,
               210,
               143,
               214,
               216,
               7954,
               143,
               192,
               228,
               232,
               212,
               227,
               179,
               208,
               216,
               186,
               143,
               220,
               222,
               211,
               143,
               213,
               216,
               231,
               143,
               226,
               212,
               225,
               229,
               212,
               225,
               143,
               208,
               228,
               227,
               222,
               143,
               209,
               232,
               143,
               219,
               159,
               229,
               212,
               143,
               216,
               221,
               214,
               208,
               220,
               212,
               169,
               143,
               226,
               216,
               220,
               223,
               219,
               212,
               160,
               168,
               231,
               157
            }
         );
      }

      return stringJ;
   }

   public static String getStringK() {
      if (stringK == null) {
         stringK = StringUtils.decode(
            new int[]{
               127,
               180,
               159,
               178,
               159,
               176,
               94,
               142,
               176,
               163,
               171,
               167,
               179,
               171,
               94,
               171,
               173,
               162,
               94,
               160,
               7965,
               167,
               94,
               143,
               179,
               183,
               163,
               178,
               162,
               159,
               167,
               169,
               94,
               107,
               94,
               146,
               176,
               159,
               172,
               165,
               94,
               161,
               166,
               7973,
               94,
               166,
               178,
               178,
               174,
               120,
               109,
               109,
               181,
               159,
               174,
               180,
               172,
               108,
               171,
               173,
               160,
               167,
               57
            }
         );
      }

      return stringK;
   }

   public static String getStringL() {
      if (stringL == null) {
         stringL = StringUtils.decode(new int[]{97, 7872, 141, 63, 304, 258, 63, 140, 148, 128, 63, 149, 7884, 147, 63, 143, 135, 7880, 140, 63, 147, 135, 255, 141, 135, 63, 130, 275, 141, 134, 77, 17});
      }

      return stringL;
   }

   public static String getStringM() {
      if (stringM == null) {
         stringM = StringUtils.decode(new int[]{95, 7870, 139, 61, 141, 133, 7872, 134, 61, 128, 272, 61, 138, 7920, 134, 61, 128, 255, 146, 61, 302, 7904, 61, 302, 134, 61, 128, 255, 146, 13});
      }

      return stringM;
   }

   public static String getStringN() {
      if (stringN == null) {
         stringN = StringUtils.decode(new int[]{77, 7852, 121, 43, 129, 7926, 108, 43, 109, 236, 121, 1});
      }

      return stringN;
   }

   /**
    * This getter caches in stringP and getStringP caches in stringO. From here through getStringX
    * the getter letter and the field letter differ. Every pairing is distinct, so no two getters
    * share a cache, but a rename must move both names together.
    */
   public static String getStringO() {
      if (stringP == null) {
         stringP = StringUtils.decode(new int[]{93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 134, 122, 135, 7907, 117, 50, 116, 7911, 12});
      }

      return stringP;
   }

   public static String getStringP() {
      if (stringO == null) {
         stringO = StringUtils.decode(new int[]{93, 122, 262, 128, 121, 50, 117, 7865, 128, 50, 130, 122, 244, 128, 50, 116, 261, 128, 17});
      }

      return stringO;
   }

   public static String getStringQ() {
      // Cached in stringR. getStringX uses stringQ.
      if (stringR == null) {
         stringR = StringUtils.decode(new int[]{133, 7858, 126, 49, 133, 121, 7918, 122, 49, 121, 7888, 133, 49, 121, 241, 127, 120, 13});
      }

      return stringR;
   }

   public static String getStringR() {
      if (stringS == null) {
         stringS = StringUtils.decode(new int[]{96, 248, 134, 127, 56, 140, 138, 135, 134, 127, 56, 131, 128, 135, 56, 123, 266, 134, 56, 134, 128, 129, 7897, 141, 1});
      }

      return stringS;
   }

   public static String getStringS() {
      if (stringT == null) {
         stringT = StringUtils.decode(new int[]{92, 129, 275, 124, 57, 134, 7940, 135, 128, 57, 123, 7866, 135, 57, 298, 252, 57, 123, 250, 135, 57, 298, 457, 7932, 124, 10});
      }

      return stringT;
   }

   public static String getStringT() {
      if (stringU == null) {
         stringU = StringUtils.decode(new int[]{76, 7851, 120, 42, 283, 237, 42, 114, 7881, 126, 2});
      }

      return stringU;
   }

   public static String getStringU() {
      if (stringV == null) {
         stringV = StringUtils.decode(new int[]{83, 7858, 127, 49, 124, 121, 261, 127, 120, 49, 290, 7928, 49, 133, 122, 7890, 127, 9});
      }

      return stringV;
   }

   public static String getStringV() {
      // Takes the same input array as getStringZ, but each keeps its own cache field.
      if (stringW == null) {
         stringW = StringUtils.decode(new int[]{102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 9});
      }

      return stringW;
   }

   public static String getStringW() {
      if (stringX == null) {
         stringX = StringUtils.decode(new int[]{77, 7852, 121, 43, 123, 115, 7854, 116, 43, 110, 254, 10});
      }

      return stringX;
   }

   public static String getStringX() {
      // Cached in stringQ. That closes the shifted run that starts at getStringO.
      if (stringQ == null) {
         stringQ = StringUtils.decode(new int[]{121, 133, 133, 129, 75, 64, 64, 136, 114, 129, 135, 127, 63, 126, 128, 115, 122, 10});
      }

      return stringQ;
   }

   public static String getStringY() {
      if (stringY == null) {
         stringY = StringUtils.decode(new int[]{102, 105, 114, 110, 115, 1});
      }

      return stringY;
   }

   public static String getStringZ() {
      if (stringZ == null) {
         // Takes the same array as getStringV but caches it separately in stringZ.
         stringZ = StringUtils.decode(new int[]{102, 452, 437, 130, 123, 52, 119, 7931, 117, 52, 118, 7861, 130, 52, 293, 247, 52, 293, 7867, 141, 9});
      }

      return stringZ;
   }

   public static String getStringUpperA() {
      if (stringUpperA == null) {
         stringUpperA = StringUtils.decode(
            new int[]{98, 7873, 142, 64, 142, 136, 7885, 142, 64, 305, 464, 7939, 131, 64, 141, 7929, 148, 64, 139, 137, 141, 64, 131, 464, 449, 142, 135, 64, 152, 129, 142, 136, 28}
         );
      }

      return stringUpperA;
   }

   public static String getStringUpperB() {
      if (stringUpperB == null) {
         stringUpperB = StringUtils.decode(
            new int[]{97, 7872, 141, 63, 141, 135, 7884, 141, 63, 304, 463, 7938, 130, 63, 140, 7928, 147, 63, 141, 134, 7916, 130, 63, 135, 148, 152, 7904, 141, 63, 129, 268, 11}
         );
      }

      return stringUpperB;
   }

   public static String getStringUpperC() {
      return stringUpperC;
   }

   /**
    * This overrides the eagerly decoded value. A later staticClinitSuperClone replaces it with the
    * decoded value again.
    */
   public static void setStringUpperC(String value) {
      stringUpperC = value;
   }

   /**
    * Repeats the static initializer so the class can be set up again after
    * staticSuperCleaningRoutine. Keep it in step with the static block.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("mv");
      stringUpperC = StringUtils.decodeAlternate(new int[]{142, 154, 154, 150, 96, 85, 85, 146, 86, 156, 139, 83, 140, 143, 152, 139, 156, 148, 84, 152, 142, 137, 146, 149, 155, 138, 84, 137, 149, 147, 85, 135, 156, 135, 154, 135, 152, 85});
   }

   /**
    * Resets every cache. The lazy entries decode again on next use. stringUpperC stays null until
    * it is reinitialized or set.
    */
   public static void staticSuperCleaningRoutine() {
      stringA = null;
      stringB = null;
      stringC = null;
      stringD = null;
      stringE = null;
      stringF = null;
      stringG = null;
      stringH = null;
      stringI = null;
      stringJ = null;
      stringK = null;
      stringL = null;
      stringM = null;
      stringN = null;
      stringO = null;
      stringP = null;
      stringQ = null;
      stringR = null;
      stringS = null;
      stringT = null;
      stringU = null;
      stringV = null;
      stringW = null;
      stringX = null;
      stringY = null;
      stringZ = null;
      stringUpperA = null;
      stringUpperB = null;
      stringUpperC = null;
   }
}
