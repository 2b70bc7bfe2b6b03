/*
 * Appends a string and then a char to the caller's builder, which stays changed, and returns its
 * full text; for example, builder "a", "b" and ',' give "ab,".
 */
package ch.datatrans.payment;

public abstract class StringUtils {
    public static String appendAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
