/*
 * Adds a five-bit disabled mask to each class_2614 and exposes it through ToggleableHopper.
 * Insertion checks, sided access, the opened screen handler and one read path in method_11246 all
 * consult that mask. It is saved and loaded with the block entity's data under
 * "DalroNixDisabledSlots". Opening the hopper always yields ToggleableHopperScreenHandler, which
 * reads and flips the same mask.
 */
package dev.dalronix.mixin;

import dev.dalronix.ToggleableHopper;
import dev.dalronix.ToggleableHopperScreenHandler;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2614;
import net.minecraft.class_2621;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2614.class)
public abstract class HopperBlockEntityMixin extends class_2621 implements ToggleableHopper, class_1278 {
    /**
     * Bit i set means slot i is disabled, and the default 0 means all slots are enabled. For
     * example, disabling slots 1 and 3 gives 0b01010, which is 10.
     */
    @Unique
    private int dalroNix$disabledSlots;

    protected HopperBlockEntityMixin(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public boolean dalroNix$isDisabled(int index) {
        // The bounds check keeps the shift within 0 to 4, and any other index reports enabled.
        return index >= 0 && index < 5 && (dalroNix$disabledSlots & (1 << index)) != 0;
    }

    @Override
    public boolean dalroNix$toggle(int index) {
        if (index < 0 || index >= 5) {
            return false;
        }

        // Enabling is always allowed, but disabling needs an empty slot. For example, with mask 0
        // and slot 2 empty, the mask becomes 4 and the call returns true; if slot 2 holds items,
        // it returns false and the mask is unchanged.
        if (dalroNix$isDisabled(index) || method_5438(index).method_7960()) {
            dalroNix$disabledSlots ^= 1 << index;
            method_5431();
            return true;
        }

        return false;
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        return !dalroNix$isDisabled(slot) && super.method_5437(slot, stack);
    }

    @Override
    public boolean method_49104(class_1263 inventory, int slot, class_1799 stack) {
        return !dalroNix$isDisabled(slot) && super.method_49104(inventory, slot, stack);
    }

    /**
     * Every side sees all five slots, and the two methods below filter them per slot.
     */
    public int[] method_5494(class_2350 side) {
        return new int[] {0, 1, 2, 3, 4};
    }

    /**
     * Direction is ignored, so sided insertion applies exactly the disabled check from
     * method_5437.
     */
    public boolean method_5492(int slot, class_1799 stack, class_2350 dir) {
        return method_5437(slot, stack);
    }

    /**
     * Direction is ignored, and any enabled slot allows extraction.
     */
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return !dalroNix$isDisabled(slot);
    }

    @Inject(method = "method_11014", at = @At("TAIL"))
    private void dalroNix$read(class_11368 view, CallbackInfo callbackInfo) {
        // A missing key reads as 0. Masking to five bits drops flags for slots that do not exist,
        // so a stored 37 becomes 5, meaning slots 0 and 2.
        dalroNix$disabledSlots = view.method_71424("DalroNixDisabledSlots", 0) & 0x1F;
    }

    @Inject(method = "method_11007", at = @At("TAIL"))
    private void dalroNix$write(class_11372 view, CallbackInfo callbackInfo) {
        view.method_71465("DalroNixDisabledSlots", dalroNix$disabledSlots);
    }

    @Inject(method = "method_5465", at = @At("HEAD"), cancellable = true)
    private void dalroNix$open(int syncId, class_1661 playerInventory, CallbackInfoReturnable<class_1703> cir) {
        // Set at HEAD, the return value cancels the original method, so its default handler is
        // never built.
        cir.setReturnValue(new ToggleableHopperScreenHandler(syncId, playerInventory, (class_2614) (Object) this));
    }

    @Redirect(
            method = "method_11246(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2614;)Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2614;method_5438(I)Lnet/minecraft/class_1799;")
    )
    private static class_1799 dalroNix$skipDisabledOutput(class_2614 hopper, int slot) {
        return ((ToggleableHopper) hopper).dalroNix$isDisabled(slot) ? class_1799.field_8037 : hopper.method_5438(slot);
    }
}
