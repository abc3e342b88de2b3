/*
 * Exception whose message names the deleted local batch id.
 */
package com.eldaza.partners.scan.exception

class BatchDeletedException(localBatchId: String) : Exception("$localBatchId was deleted")
