create table users (
    id bigint primary key,
    login varchar(50) not null unique,
    password varchar(100) not null,
    admin boolean default false not null
);

create table persistent_token (
    series varchar(64) primary key,
    token_value varchar(64) not null,
    token_date timestamp not null,
    user_id bigint not null references users (id)
);
