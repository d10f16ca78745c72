package components;

/**
 * A component as VersionInfoComponent traces it: the factory that builds its instance (Firebase's
 * Component.getFactory()).
 */
public final class ComponentDefinition {
    public final InstanceFactory factory;

    public ComponentDefinition(InstanceFactory factory) {
        this.factory = factory;
    }
}
