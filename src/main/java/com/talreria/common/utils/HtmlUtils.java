/*
 * Turns plain text into HTML with the platform Html.toHtml and then turns the numeric character
 * references it writes back into literal characters. On API 24 and later, each line becomes its
 * own paragraph.
 */
package com.talreria.common.utils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtils {

    public static String toHtml(String text) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // TO_HTML_PARAGRAPH_LINES_CONSECUTIVE wraps each newline-separated line in its own
                // paragraph element.
                text = Html.toHtml(new SpannableString(text), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
            } else {
                text = Html.toHtml(new SpannableString(text));
            }

        } catch (Exception e) {
            // If the conversion throws, the input text goes on unconverted to the decoding step.
            e.printStackTrace();
        }

        // Html.toHtml writes non-ASCII characters as numeric references, and this turns them back,
        // e.g. "&#233;" into "é".
        return parseUnicodeToStr(text);

    }

    // Turns numeric character references (&#NNN;) back into the characters they stand for
    private static String parseUnicodeToStr(String str) {
        try {
            // \d* also matches an empty "&#;", which makes parseInt fail, so the whole string is
            // then returned with no reference decoded.
            String regex = "&#\\d*;";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(str);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String s = m.group(0);
                s = s.replaceAll("(&#)|;", "");
                int i = Integer.parseInt(s);
                // Code points above 0xFFFF become a surrogate pair, e.g. "&#128512;" yields two
                // chars; out-of-range numbers are cut to one 16-bit char.
                String replacement = Character.isValidCodePoint(i)
                        ? new String(Character.toChars(i)) : Character.toString((char) i);
                m.appendReplacement(sb, replacement);
            }
            // Adds the text after the last match, or the whole string when nothing matched.
            m.appendTail(sb);
            return sb.toString();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return str;
        }
    }
}
