/*
 * Runs one remixer step, passing the remixer itself as argument.
 */
package app.remix.pipeline

class RemixStepLambda(private val remixer: Remixer) {
    suspend operator fun invoke() {
        remixer.step(remixer)
    }
}
