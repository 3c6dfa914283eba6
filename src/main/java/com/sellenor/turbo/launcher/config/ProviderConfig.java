/*
 * Holds one fixed authority string as a shared public constant.
 */
package com.sellenor.turbo.launcher.config;

public class ProviderConfig {
    public static final String AUTHORITY = "launcher.oppof5.launcheroppof5theme.launcher.theme.free.settings";
}
