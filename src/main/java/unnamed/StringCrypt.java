package unnamed;

public class StringCrypt {
  /**
   *
   * @param obfuscated obfuscated string
   * @return deobfuscated string
   */
  static public String decrypt(final String obfuscated){
    char[] chars = new char[obfuscated.length()];

    int index = chars.length - 1;
    int key = 5<<4^1;

    // walks backwards two chars at a time, deriving the next key from the current index
    while (index >= 0) {
      chars[index] = (char) (obfuscated.charAt(index) ^ key);

      char nextKey = (char) ((index ^ key) & 0x3f);

      // An odd length ends here after index 0, with no second character in that pair.
      if (--index < 0) {
        break;
      }

      chars[index] = (char) (obfuscated.charAt(index) ^ nextKey);

      key = (index ^ nextKey) & 0x3f;

      index--;
    }

    return new String(chars);
  }

  /**
   *
   * @param obfuscated obfuscated string
   * @return deobfuscated string of caller method
   */
  static public String decryptWithCallerKey  (final String obfuscated) {
    String key;
    {//retrieve caller methods as key for deobfuscate the string
      StackTraceElement[] s = new RuntimeException().getStackTrace();
      // Element 1 is the direct caller, so calling through another method changes the key and the
      // result.
      StackTraceElement e = s[1];
      StringBuffer stringBuffer = new StringBuffer();
      stringBuffer.append(e.getClassName());
      stringBuffer.append(e.getMethodName());
      key = stringBuffer.toString();
    }

    int keyIndex = key.length()-1;
    {
      char[] chars = new char[obfuscated.length()];
      int rollingKey = 5<<4^1;
      int index;

      // reversed XOR with the caller key (wrapping around) and a rolling key
      for (index = chars.length - 1; index >= 0; index--) {
        char keyChar = key.charAt(keyIndex);

        chars[index] = (char) (keyChar ^ (obfuscated.charAt(index) ^ rollingKey));

        // After the first character the rolling key always stays within 0 to 63.
        rollingKey = 0x3f & (rollingKey ^ (index ^ keyChar));

        if(--keyIndex < 0){
          keyIndex = key.length() -1;
        }
      }
      return new String(chars);
    }
  }

}
