// Stand-in for library TinyPinyin (com.github.promeg.pinyinhelper), written from the app's calls
// (Pinyin.toPinyin(char), whose first letter the app uses as a group key). The conversion is handed to
// the framework's ICU transliterator ("Han-Latin", tones removed, upper case); characters that are
// not Chinese come back unchanged.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {

    private static Transliterator transliterator;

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
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        String pinyin = transliterator.transliterate(String.valueOf(c)).trim();
        return pinyin.isEmpty() ? String.valueOf(c) : pinyin;
    }
}
