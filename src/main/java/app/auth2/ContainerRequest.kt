package app.auth2

/** The input of a queued request, as the error handlers receive it (WorkerData). */
interface ContainerRequest
