package cc.belbero.skilinekit.repository

import cc.belbero.api.competition.RegisterUserRequest
import cc.belbero.api.service.BelberoWebservices

private class RegisterUserAction(
  private val repository: CompetitionRepository,
  private val request: RegisterUserRequest,
) : () -> Unit {

  /**
   * Any response that is not ok becomes IsNotOkException, so a normal return always means success.
   */
  override fun invoke() = when (repository.competitionWebService.registerUser(request).isOk) {
    true -> Unit
    else -> throw BelberoWebservices.IsNotOkException()
  }
}
