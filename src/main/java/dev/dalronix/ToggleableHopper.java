/*
 * Exposes a per-index disabled flag and a toggle for it.
 */
package dev.dalronix;

public interface ToggleableHopper {
    boolean dalroNix$isDisabled(int index);
    boolean dalroNix$toggle(int index);
}
