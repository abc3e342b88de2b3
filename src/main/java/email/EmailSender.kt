package email

import navigation.Destination

/**
 * Where the support menu hands its e-mails: the screen's navigation, which opens the mail app for
 * an OpenChooser.
 */
typealias EmailSender = (Destination) -> Unit

fun EmailSender.send(destination: Destination) = invoke(destination)
