/*
 * Account keeps one customer's details, balance and rate, and changes the balance in place.
 * AddMoney adds with no checks, TakeMoney rejects a withdrawal that would leave a negative balance
 * by printing an error instead of throwing, and ApplyIntrest multiplies by Rate and then rounds.
 * The Return methods give values for display, and ReturnBalance also rounds the stored balance.
 */
package bankapplication;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class Account 
{
    int AccountID;
    String AccountNumber, Sort1, Sort2, Sort3;
    double Balance, Rate; 
    String Name, Address;
    
    public Account(int ID, String ANum, String Code1, String Code2, String Code3, double ABal, double ARate, String AName, String AAddress)
    {
        AccountID = ID;
        AccountNumber = ANum;
        Sort1 = Code1;
        Sort2 = Code2;
        Sort3 = Code3;
        Balance = ABal;
        Rate = ARate;
        Name = AName;
        Address = AAddress;
    }

    void AddMoney(double amount)
    {
        Balance += amount;
    } 
    
    void TakeMoney(double amount)
    {
        double TestBalance = Balance - amount;
        try
        {
            // For example, with a balance of 50 and a withdrawal of 80, TestBalance is -30, so the
            // error is printed and the balance stays 50.
            if(TestBalance < 0)
            {
                throw new Exception("Positive Balance only");
            }
            // This branch is reached only when the balance is already below zero and the amount is
            // at most that balance, which means a negative amount.
            if(Balance < 0)
            {
                Balance = 0;
                throw new Exception("Positive Balance only");
            }            
            Balance -= amount;
        } 
        catch (Exception exc)
        {
           System.out.println("Error: " + exc.getMessage());
        }
        
        
    }
    
    void ApplyIntrest()
    {
        // Locale.ROOT makes the formatter use a dot as the decimal separator, so
        // Double.parseDouble can read its output whatever the default locale is.
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        if(Rate <= 0)
        {
            Balance = Double.parseDouble(format.format(Balance)); //round to two decimal places
        }
        else
        {
            // With a balance of 100 and a rate of 1.05, the balance becomes 105.0.
            Balance = Balance * Rate;
            Balance = Double.parseDouble(format.format(Balance));
             
        }
        
       
    }

    public int ReturnType()
    {
        int x = 0; //type code of a plain account
        return x;
    }
    
    public int ReturnRateNum() //rate truncated to a whole number
    {
        int x = (int)Rate;
        return x;
    }
    
    public String ReturnName()
    {
        String x = Name;
        return x;
    }
    
    public String ReturnAddress()
    {
        String x = Address;
        return x;
    }
    public String ReturnAccountNumber()
    {
        String x = AccountNumber;
        return x;
    }
    public String ReturnSort1()
    {
        String x = Sort1;
        return x;
    }
    public String ReturnSort2()
    {
        String x = Sort2;
        return x;
    }
    public String ReturnSort3()
    {
        String x = Sort3;
        return x;
    }
    public String ReturnFullSort()
    {
        String l = Sort1 + " - " + Sort2 + " - " + Sort3;
        return l;
    }
    public String ReturnBalance()
    {
        DecimalFormat format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));    
        // This rounds the stored balance itself, not only the returned text. A balance of 10.456
        // becomes 10.46 and is shown as "£10.46", but 10.5 is shown as "£10.5".
        Balance = Double.parseDouble(format.format(Balance));
        String s = String.valueOf(Balance);
        String p = "£" + s;
        return p;
    }
    public String ReturnRate()
    {
        String s = String.valueOf(Rate); //a multiplier such as 1.05, not a percentage
        return s;
    }
    void SetRate(double rate)
    {
        Rate = rate;
    }
    
    void Rate(int value) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
        
}
