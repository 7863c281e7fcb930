// Stand-in for library TinyPinyin (com.github.promeg.pinyinhelper), written from the app's calls
// (Pinyin.toPinyin(char), whose first letter the app uses as a group key). The conversion is handed to
// the framework's ICU transliterator ("Han-Latin", tones removed, upper case; Android 10+). Where that
// is missing (Android 7-9) only the initial letter is given, from the GB2312 level-1 block, which is
// ordered by pinyin; other characters there, and all characters that are not Chinese, come back
// unchanged.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.nio.charset.Charset;

public final class Pinyin {

    /** The first level-1 GB2312 character of each initial letter A..Z (none start with I, U or V). */
    private static final String FIRSTS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final int LEVEL1_END = 0xD7F9;

    private static Transliterator transliterator;
    private static boolean noTransliterator;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /** The pinyin of a Chinese character in upper case without tones (e.g. "ZHONG"), else the character. */
    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        if (transliterator == null && !noTransliterator) {
            try {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
            } catch (LinkageError | RuntimeException e) {
                noTransliterator = true;
            }
        }
        if (transliterator == null) {
            return initial(c);
        }
        String pinyin = transliterator.transliterate(String.valueOf(c)).trim();
        return pinyin.isEmpty() ? String.valueOf(c) : pinyin;
    }

    private static int gbCode(char c) {
        byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        return bytes.length == 2 ? ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF) : -1;
    }

    private static String initial(char c) {
        int code = gbCode(c);
        if (code < gbCode(FIRSTS.charAt(0)) || code > LEVEL1_END) {
            return String.valueOf(c);
        }
        for (int i = FIRSTS.length() - 1; i >= 0; i--) {
            if (code >= gbCode(FIRSTS.charAt(i))) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return String.valueOf(c);
    }
}
