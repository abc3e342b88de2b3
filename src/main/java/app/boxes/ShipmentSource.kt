package app.boxes

/** A source of order queries on the gateway (OrderQueryDataSource). */
interface ShipmentSource
