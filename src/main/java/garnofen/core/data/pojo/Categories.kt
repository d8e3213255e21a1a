package garnofen.core.data.pojo

/**
 * Car class categories of the remote config.
 */
class Categories
