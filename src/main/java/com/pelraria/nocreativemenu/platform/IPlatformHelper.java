/*
 * Loader-specific services: the config folder path, a mod-loaded check and whether Fabric is
 * running.
 */
package com.pelraria.nocreativemenu.platform;

import java.nio.file.Path;

public interface IPlatformHelper {
    
    Path getConfigFolder();
    boolean isModLoaded(String modId);
    boolean isFabric();
    
}
