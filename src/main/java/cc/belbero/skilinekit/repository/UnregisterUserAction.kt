package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.UnregisterUserRequest
import cc.belbero.api.service.BelberoWebservices

private class UnregisterUserAction(
  private val repository: CompetitionRepository,
  private val request: UnregisterUserRequest,
) : () -> Unit {

  /**
   * Any response that is not ok becomes IsNotOkException, so a normal return always means success.
   */
  override fun invoke() = when (repository.competitionWebService.unregisterUser(request).isOk) {
    true -> Unit
    else -> throw BelberoWebservices.IsNotOkException()
  }
}
