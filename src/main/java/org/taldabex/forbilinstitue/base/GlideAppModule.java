package org.taldabex.forbilinstitue.base;

/**
 * Empty module: it adds no options or components of its own and keeps only the base behaviour.
 */
public class GlideAppModule extends com.a.a.e.a_2 {
    public GlideAppModule() {}
}
