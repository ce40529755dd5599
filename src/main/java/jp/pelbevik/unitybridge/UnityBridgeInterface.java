/*
 * Declares calls made by method name with string arguments, one variant for each return type.
 */
package jp.pelbevik.unitybridge;

public interface UnityBridgeInterface {
    void callVoid(String method, String[] args);
    boolean callBoolean(String method, String[] args);
    int callInt(String method, String[] args);
    float callFloat(String method, String[] args);
    String callString(String method, String[] args);
}
