/*
 * JUnit tests that drive MainWindow through its fields and buttons as a user would, then check the
 * details text and message label. Open fills every account field and clicks Open account; Amount
 * types an amount and clicks the given button. JUnit creates a new test instance, and so a new
 * window, for each test, so every test starts with no accounts.
 */
package bankapplication;

import static org.junit.Assert.*;
import java.util.Locale;
import org.junit.Test;

public class MainWindowTest
{
    MainWindow w = new MainWindow();

    void Open(String name, String balance, String rate, int type)
    {
        w.NameField.setText(name);
        w.AddressField.setText("1 High St");
        w.NumberField.setText("11112222");
        w.Sort1Field.setText("12");
        w.Sort2Field.setText("34");
        w.Sort3Field.setText("56");
        w.BalanceField.setText(balance);
        w.RateField.setText(rate);
        w.TypeBox.setSelectedIndex(type);
        // doClick runs the listeners on the calling thread, so the details can be checked right
        // after it returns.
        w.OpenButton.doClick();
    }

    void Amount(String amount, javax.swing.JButton button)
    {
        w.AmountField.setText(amount);
        button.doClick();
    }

    @Test
    public void OpensAndViewsAccounts()
    {
        Open("Alice", "100", "1.05", 0);
        // Opening Bob selects him, so the details show the second, current account with the
        // address, number and sort code that Open types.
        Open("Bob", "50", "2", 1);
        assertEquals("Current account\nName: Bob\nAddress: 1 High St\nAccount number: 11112222\n"
            + "Sort code: 12 - 34 - 56\nBalance: £50.0\nRate: 2.0", w.Details.getText());
        w.AccountBox.setSelectedIndex(0);
        assertTrue(w.Details.getText().startsWith("Plain account\nName: Alice"));
    }

    @Test
    public void DepositsAndAppliesInterest()
    {
        Open("Alice", "100", "1.05", 0);
        // 100 plus a deposit of 5 gives £105.0; applying interest at rate 1.05 then gives 105 ×
        // 1.05 = £110.25.
        Amount("5", w.DepositButton);
        assertTrue(w.Details.getText().contains("£105.0"));
        w.InterestButton.doClick();
        assertTrue(w.Details.getText().contains("£110.25"));
        Locale l = Locale.getDefault();
        // Under a German default locale, "100.5" must still parse and 100.5 × 1.1 must show as
        // £110.55; the finally block restores the locale so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try
        {
            Open("Bob", "100.5", "1.1", 0);
            w.InterestButton.doClick();
            assertTrue(w.Details.getText().contains("£110.55"));
        }
        finally
        {
            Locale.setDefault(l);
        }
    }

    @Test
    public void WithdrawsByAccountType()
    {
        Open("Alice", "100", "1", 0);
        // A plain account refuses to withdraw 150 from 100, staying at £100.0, but accepts 30 to
        // reach £70.0.
        Amount("150", w.WithdrawButton);
        assertTrue(w.Details.getText().contains("£100.0"));
        Amount("30", w.WithdrawButton);
        assertTrue(w.Details.getText().contains("£70.0"));
        Open("Bob", "100", "1", 1);
        // The current account, selected on opening, goes to £-50.0 on the same withdrawal.
        Amount("150", w.WithdrawButton);
        assertTrue(w.Details.getText().contains("£-50.0"));
    }

    @Test
    public void SetsRate()
    {
        Open("Alice", "100", "1.05", 0);
        // With the rate set to 0, applying interest is expected to leave the balance at £100.0.
        w.RateField.setText("0");
        w.RateButton.doClick();
        assertTrue(w.Details.getText().contains("Rate: 0.0"));
        w.InterestButton.doClick();
        assertTrue(w.Details.getText().contains("£100.0"));
    }

    @Test
    public void RefusesFieldsThatAreNotNumbers()
    {
        // With no account, the selected index is -1, so the deposit reports that an account must
        // be opened.
        Amount("5", w.DepositButton);
        assertEquals("Please open an account first", w.Message.getText());
        // An empty balance fails to parse before anything is added, so the combo box stays empty.
        Open("Alice", "", "1", 0);
        assertEquals(0, w.AccountBox.getItemCount());
        assertEquals("Please enter a number", w.Message.getText());
        Open("Alice", "100", "1", 0);
        // An empty amount is refused and the balance stays at £100.0.
        Amount("", w.WithdrawButton);
        assertEquals("Please enter a number", w.Message.getText());
        assertTrue(w.Details.getText().contains("£100.0"));
    }

    @Test
    public void ResetsNegativePlainBalanceOnWithdrawal()
    {
        // A plain account opened at -5 is expected to read £0.0 after withdrawing -10.
        Open("Alice", "-5", "1", 0);
        Amount("-10", w.WithdrawButton);
        assertTrue(w.Details.getText().contains("£0.0"));
    }
}
