/*
 * Builds a Swing form for opening bank accounts and working on the account chosen in a combo box.
 * Each button hands its work to Act, which turns bad number input or a missing selection into a
 * message on the bottom label and then redraws the chosen account's details. The Accounts list and
 * the AccountBox items are appended in the same order, so a combo box index is also a list index,
 * and Selected relies on this.
 */
package bankapplication;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import javax.swing.*;

public class MainWindow extends JFrame
{
    /**
     * Entry i here matches item i of AccountBox; the shown code only appends, never removes.
     */
    ArrayList<Account> Accounts = new ArrayList<>();
    JTextField NameField = new JTextField(), AddressField = new JTextField(), NumberField = new JTextField();
    JTextField Sort1Field = new JTextField(), Sort2Field = new JTextField(), Sort3Field = new JTextField();
    JTextField BalanceField = new JTextField(), RateField = new JTextField(), AmountField = new JTextField();
    JComboBox<String> TypeBox = new JComboBox<>(new String[] {"Plain account", "Current account"});
    JComboBox<String> AccountBox = new JComboBox<>();
    JButton OpenButton = new JButton("Open account"), DepositButton = new JButton("Deposit");
    JButton WithdrawButton = new JButton("Withdraw"), InterestButton = new JButton("Apply interest");
    JButton RateButton = new JButton("Set rate");
    JTextArea Details = new JTextArea(7, 30);
    JLabel Message = new JLabel(" ");
    JPanel Form = new JPanel(new GridLayout(0, 2));

    public MainWindow()
    {
        super("Bank Application");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JPanel sort = new JPanel(new GridLayout(1, 3));
        sort.add(Sort1Field);
        sort.add(Sort2Field);
        sort.add(Sort3Field);
        Row(new JLabel("Name"), NameField);
        Row(new JLabel("Address"), AddressField);
        Row(new JLabel("Account number"), NumberField);
        Row(new JLabel("Sort code"), sort);
        Row(new JLabel("Opening balance"), BalanceField);
        Row(new JLabel("Rate"), RateField);
        Row(TypeBox, OpenButton);
        Row(new JLabel("Account"), AccountBox);
        Row(new JLabel("Amount"), AmountField);
        Row(DepositButton, WithdrawButton);
        Row(InterestButton, RateButton);
        Details.setEditable(false);
        add(Form, BorderLayout.NORTH);
        add(Details, BorderLayout.CENTER);
        add(Message, BorderLayout.SOUTH);
        pack();
        // Each action goes through Act, so parse and selection errors become a message instead of
        // escaping the event handler.
        OpenButton.addActionListener(e -> Act(this::OpenAccount));
        AccountBox.addActionListener(e -> ShowDetails());
        DepositButton.addActionListener(e -> Act(() -> Selected().AddMoney(Amount())));
        WithdrawButton.addActionListener(e -> Act(() -> Selected().TakeMoney(Amount())));
        InterestButton.addActionListener(e -> Act(() -> Selected().ApplyIntrest()));
        // The rate field used when opening an account is reused here as the new rate for the
        // selected account.
        RateButton.addActionListener(e -> Act(() -> Selected().SetRate(Double.parseDouble(RateField.getText()))));
    }

    void Row(JComponent left, JComponent right)
    {
        Form.add(left);
        Form.add(right);
    }

    void OpenAccount()
    {
        // IDs start at 1 and follow the list size, so the new account's combo box index is ID - 1;
        // with two accounts open, the third gets ID 3 and index 2.
        int ID = Accounts.size() + 1;
        // All parsing happens before anything is added, so a bad balance or rate throws
        // NumberFormatException and leaves both the list and the combo box untouched.
        double ABal = Double.parseDouble(BalanceField.getText()), ARate = Double.parseDouble(RateField.getText());
        String ANum = NumberField.getText(), AName = NameField.getText(), AAddress = AddressField.getText();
        String Code1 = Sort1Field.getText(), Code2 = Sort2Field.getText(), Code3 = Sort3Field.getText();
        // Index 1 of TypeBox is "Current account"; any other index opens a plain Account.
        if (TypeBox.getSelectedIndex() == 1)
        {
            Accounts.add(new CurrentAccount(ID, ANum, Code1, Code2, Code3, ABal, ARate, AName, AAddress));
        }
        else
        {
            Accounts.add(new Account(ID, ANum, Code1, Code2, Code3, ABal, ARate, AName, AAddress));
        }
        AccountBox.addItem(ID + " - " + AName);
        // Selecting the new item fires AccountBox's listener, which shows the new account's
        // details.
        AccountBox.setSelectedIndex(ID - 1);
    }

    Account Selected()
    {
        // With nothing selected the index is -1, and get throws IndexOutOfBoundsException, which
        // Act reports as no account opened.
        return Accounts.get(AccountBox.getSelectedIndex());
    }

    double Amount()
    {
        return Double.parseDouble(AmountField.getText());
    }

    /**
     * Runs an action and shows the selected account again. A field that does not hold a number
     * changes nothing and only shows a message.
     */
    void Act(Runnable action)
    {
        // Clears the last message first so an old error does not remain after a later action
        // succeeds.
        Message.setText(" ");
        try
        {
            action.run();
        }
        catch (NumberFormatException exc)
        {
            Message.setText("Please enter a number");
        }
        catch (IndexOutOfBoundsException exc)
        {
            Message.setText("Please open an account first");
        }
        // Runs on success and after either caught error, so a refused action still leaves the
        // details showing the unchanged account.
        ShowDetails();
    }

    void ShowDetails()
    {
        // Returns early while nothing is selected, leaving the details area as it was.
        if (AccountBox.getSelectedIndex() < 0)
        {
            return;
        }
        Account a = Selected();
        // A ReturnType of 1 is labelled as a current account, any other value as plain.
        Details.setText((a.ReturnType() == 1 ? "Current account" : "Plain account") + "\nName: " + a.ReturnName()
            + "\nAddress: " + a.ReturnAddress() + "\nAccount number: " + a.ReturnAccountNumber() + "\nSort code: "
            + a.ReturnFullSort() + "\nBalance: " + a.ReturnBalance() + "\nRate: " + a.ReturnRate());
    }
}
