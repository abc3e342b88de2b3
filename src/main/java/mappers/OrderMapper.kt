package mappers

/**
 * The mapper OrderRepository is built with; the order calls map their responses in place.
 */
class OrderMapper
