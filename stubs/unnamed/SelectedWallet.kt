// Stand-in for the wallet modal's chosen-chain type (the chain picker's selection; ChainConfig is one).
package unnamed

interface SelectedWallet
