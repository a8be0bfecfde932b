package unnamed

/** The account's API client, as the graph's account lazy gives it (ServiceFactory kinds 23 and 25). */
typealias AccountGateway = AccountApiClient
