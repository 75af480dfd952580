package bankapplication;

class CurrentAccount extends Account 
{
    public CurrentAccount(int ID, String ANum, String Code1, String Code2, String Code3, double ABal, double ARate, String AName, String AAddress)
    {
        super(ID, ANum, Code1, Code2, Code3, ABal, ARate, AName, AAddress);
    }
        
  
    /**
     * Callers use this to tell current accounts (1) apart from plain accounts (0).
     */
    @Override
    public int ReturnType() 
    {
        int x = 1; //establishes that 1 is the return type for a current account
        return x;
    }
       /**
        * There is no check and no console message, so an overdraft stays negative.
        */
       @Override
    void TakeMoney(double amount)
    {
        //Unlike the superclass, the balance may go below zero
        Balance = Balance - amount;
    }
}
