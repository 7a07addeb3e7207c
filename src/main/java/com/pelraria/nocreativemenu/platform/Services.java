package com.pelraria.nocreativemenu.platform;

/**
 * Holds the loader's platform helper; each loader's entry point sets it before the mod initializes.
 */
public class Services {
    public static IPlatformHelper PLATFORM;
}
