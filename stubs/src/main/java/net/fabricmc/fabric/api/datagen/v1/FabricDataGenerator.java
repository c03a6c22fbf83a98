// Stand-in for Fabric API's data generator, to which entrypoints would add providers.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
