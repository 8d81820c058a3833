/*
 * Stand-in for the JPush SDK (not served by any registry): the answer to setting a push alias.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
