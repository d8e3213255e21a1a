package garnofen.core.data.scope.transport.availability_item;

/**
 * A row of the results list; type is the row's view type (1 pinned, 2 recommended, 3 default car
 * block, banners above).
 */
public interface VehicleType {

    Integer getType();
}
