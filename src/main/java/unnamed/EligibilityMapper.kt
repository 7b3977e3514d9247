/*
 * A predicate over candidates that passes each candidate's key to Eligibility.check with a null
 * second argument and returns that answer.
 */
package unnamed

class EligibilityMapper(textProvider: TextProvider? = null) : Function1<Candidate, Boolean> {
    override fun invoke(p1: Candidate): Boolean {
        return isEligible(p1)
    }

    fun isEligible(candidate: Candidate): Boolean {
        return Eligibility.check(candidate.key(), null)
    }
}
