package unnamed;

import com.google.vr.apps.ornament.shopping.ui.Injector;

/** An activity that hands its views the component that injects them. */
public interface InjectorProvider {
    <T extends Injector> T getComponent();
}
