/*
 * Stand-in for the Meizu push SDK (not served by any registry): the status of an alias
 * subscription; only the alias.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {

    private String alias;

    public SubAliasStatus() {
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
