package net.mikaelzero.mojito.loader;

/**
 * Stand-in for Mojito's {@code InstanceLoader} (see {@link net.mikaelzero.mojito.Mojito}): makes a
 * new instance (one progress view per page).
 */
public interface InstanceLoader<T> {
    T providerInstance();
}
