package unnamed;

/** A tooltip to show, as TooltipManager.showTooltip takes it; {@link TooltipSession} is the one kind. */
public interface TooltipOptions {
}
