package unnamed;

/** A row under a group. */
public class ChildItem extends Item {

    public ChildItem(Item parent) {
        super(parent);
    }
}

class FirstChildItem extends ChildItem {
    FirstChildItem(ItemGroup group) {
        super(group);
    }
}

class SecondChildItem extends ChildItem {
    SecondChildItem(ItemGroup group) {
        super(group);
    }
}

class ThirdChildItem extends ChildItem {
    ThirdChildItem(ItemGroup group) {
        super(group);
    }
}

class FourthChildItem extends ChildItem {
    FourthChildItem(ItemGroup group) {
        super(group);
    }
}
