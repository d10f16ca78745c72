package components;

import androidx.appcompat.widget.u4_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A Firebase component factory (ComponentFactory) that takes the container as u4_2; a plain
 * ComponentContainer is wrapped, so Firebase can call it too.
 */
public interface InstanceFactory extends ComponentFactory<Object> {

    Object create(u4_2 container);

    @Override
    default Object create(ComponentContainer container) {
        if (container instanceof u4_2) {
            return create((u4_2) container);
        }
        return create(new ContainerAdapter(container));
    }
}
